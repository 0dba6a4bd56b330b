/*
 * Checks how the fetch controller steps through the networks listed in the params. A load manager
 * subclass records the ad id of each load instead of loading, so the list of recorded ids shows
 * which network was asked and in what order.
 */
package news.briefly.datalayer.advertising;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import news.briefly.AppTestRunner;
import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.advertising.entity.NativeFbEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel.AdvertisingTarget;
import news.briefly.datalayer.entity.advertising.Params;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class AdvertisingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fetchControllerTakesTheNextNetworkAndStopsAfterTheLast() {
        List<String> loads = new ArrayList<>();
        // The context is the test application and both other arguments are null. Only the facebook
        // and AdMob single-load methods are overridden, and each records the id it was given.
        AdvertisingLoadManager manager = new AdvertisingLoadManager(app, null, null) {
            @Override
            public void loadFbNativeSingle(String advertId, int position, AdvertisingTarget place, List<Params> params, AdvertisingType type) {
                loads.add(advertId);
            }

            @Override
            public void loadAdMobExpressSingle(String advertId, int position, AdvertisingTarget place, List<Params> params, AdvertisingType type) {
                loads.add(advertId);
            }
        };
        AdvertisingFetchController controller = new Advertising(manager).getAdvertisingFetchController();
        List<Params> params = Arrays.asList(new Params("fb", "facebook"), new Params("admob", "admob"));
        // Starting takes the first network ("fb"). The first fetch moves on to "admob". The second
        // fetch comes after the last network, so it adds nothing, which leaves exactly two loads.
        controller.startAdvertising(params, 4, AdvertisingTarget.FEED, AdvertisingType.NATIVE);
        controller.fetchNativeAdvertising(params, 4, AdvertisingTarget.FEED, AdvertisingType.NATIVE);
        controller.fetchNativeAdvertising(params, 4, AdvertisingTarget.FEED, AdvertisingType.NATIVE);
        assertEquals(Arrays.asList("fb", "admob"), loads);

        controller.startAdvertising(params, 4, AdvertisingTarget.FEED, AdvertisingType.NATIVE);
        // Puts one kept facebook entity at position 2 under NEWS_BODY before starting that place
        // at position 2.
        manager.getAdvertModels().put(AdvertisingTarget.NEWS_BODY, Collections.<BaseAdvertisingEntity>singletonList(
                new NativeFbEntity("fb", 2, null, AdvertisingType.NATIVE, AdvertisingNetwork.facebook)));
        controller.startAdvertising(params, 2, AdvertisingTarget.NEWS_BODY, AdvertisingType.NATIVE);
        // Across the restart of FEED at position 4 and the start of NEWS_BODY, a single further
        // "fb" load is recorded.
        assertEquals(Arrays.asList("fb", "admob", "fb"), loads);
    }
}
