/*
 * Groups advert ids by their advertising target in a single pass, returning a map whose keys
 * follow the order in which each target first appears.
 */
package news.briefly.debug_console.presentation.util.sorting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.data.entity.AdvertId;

public class AdvertIdUtil {

    public static LinkedHashMap<String, List<AdvertId>> getSortedAdvertIds(List<AdvertId> advertIds) {
        LinkedHashMap<String, List<AdvertId>> advertsIdMap = new LinkedHashMap<>();

        for (AdvertId advertId : advertIds) {

            List<AdvertId> list;
            // A target already seen reuses its list, and the put below just rewrites the same
            // mapping. A null target forms its own group, since LinkedHashMap accepts null keys.
            if (advertsIdMap.containsKey(advertId.getAdvertisingTarget())) {
                list = advertsIdMap.get(advertId.getAdvertisingTarget());
            } else {
                list = new ArrayList<>();
            }

            list.add(advertId);
            advertsIdMap.put(advertId.getAdvertisingTarget(), list);
        }

        return advertsIdMap;
    }
}
