/*
 * Groups ad errors into lists keyed by the day of their received timestamp. Each timestamp is
 * parsed with the full pattern and reformatted with the day-only one.
 */
package news.briefly.debug_console.presentation.util.sorting;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.AdError;
import news.briefly.debug_console.presentation.util.DateFormats;

public class AdErrorUtil {

    /**
     * Nothing is actually sorted: days appear in the order each is first met in the input, and
     * each list keeps its input order.
     */
    public static LinkedHashMap<String, List<AdError>> getSortedAdErrorMap(List<AdError> adErrors) {
        LinkedHashMap<String, List<AdError>> adErrorsMap = new LinkedHashMap<>();

        for (AdError adError : adErrors) {

            // Stays null if parsing fails, so all unparseable records share one null-keyed group.
            String receivedDateCutty = null;
            try {
                Date receivedDate = DateFormats.RECEIVED_DATE_FORMAT.parse(adError.getReceivedDate());
                receivedDateCutty = DateFormats.RECEIVED_DATE_FORMAT_CUTTY.format(receivedDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            List<AdError> list;
            if (adErrorsMap.containsKey(receivedDateCutty)) {
                list = adErrorsMap.get(receivedDateCutty);
            } else {
                list = new ArrayList<>();
            }

            list.add(adError);
            adErrorsMap.put(receivedDateCutty, list);
        }

        return adErrorsMap;
    }

}
