/*
 * Buckets DefferedLink records by calendar day. Each received timestamp is parsed with the seconds
 * pattern and re-emitted in year-month-day form, which becomes the map key.
 */
package news.briefly.debug_console.presentation.util.sorting;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.DefferedLink;
import news.briefly.debug_console.presentation.util.DateFormats;

public class DefferedLinkUtil {

    /**
     * Records from one day land in one list in input order. Key order is the order in which each
     * day first occurs, not a date sort.
     */
    public static LinkedHashMap<String, List<DefferedLink>> getSortedDefferedLinkMap(List<DefferedLink> defferedLinks) {
        LinkedHashMap<String, List<DefferedLink>> defferedLinksMap = new LinkedHashMap<>();

        for (DefferedLink defferedLink : defferedLinks) {

            // On a parse failure the stack trace is printed and the record is filed under a null
            // key instead of being dropped.
            String receivedDateCutty = null;
            try {
                Date receivedDate = DateFormats.RECEIVED_DATE_FORMAT.parse(defferedLink.getReceivedDate());
                receivedDateCutty = DateFormats.RECEIVED_DATE_FORMAT_CUTTY.format(receivedDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            List<DefferedLink> list;
            if (defferedLinksMap.containsKey(receivedDateCutty)) {
                list = defferedLinksMap.get(receivedDateCutty);
            } else {
                list = new ArrayList<>();
            }

            list.add(defferedLink);
            defferedLinksMap.put(receivedDateCutty, list);
        }

        return defferedLinksMap;
    }
}
