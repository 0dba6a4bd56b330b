/*
 * Splits pushes into per-day lists, keying each push by the day-only rendering of its parsed
 * received timestamp.
 */
package news.briefly.debug_console.presentation.util.sorting;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.Push;
import news.briefly.debug_console.presentation.util.DateFormats;

public class PushUtil {

    /**
     * For example, two pushes received at different hours of one day and a third from the next day
     * yield two keys, and the first key holds two pushes.
     */
    public static LinkedHashMap<String, List<Push>> getSortedPushMap(List<Push> pushes) {
        LinkedHashMap<String, List<Push>> pushMap = new LinkedHashMap<>();

        for (Push push : pushes) {

            String receivedDateCutty = null;
            try {
                Date receivedDate = DateFormats.RECEIVED_DATE_FORMAT.parse(push.getReceivedDate());
                receivedDateCutty = DateFormats.RECEIVED_DATE_FORMAT_CUTTY.format(receivedDate);

            } catch (ParseException e) {
                // A parse failure is only logged, and the push still goes into the null-key group.
                e.printStackTrace();
            }

            List<Push> list;
            if (pushMap.containsKey(receivedDateCutty)) {
                list = pushMap.get(receivedDateCutty);
            } else {
                list = new ArrayList<>();
            }

            list.add(push);
            pushMap.put(receivedDateCutty, list);
        }

        return pushMap;
    }

}
