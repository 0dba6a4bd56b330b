package news.briefly.datalayer.advertising;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import news.briefly.AppTestRunner;
import news.briefly.datalayer.advertising.core.AdvertisingNetwork;
import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.advertising.entity.NativeFbEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel.AdvertisingTarget;
import news.briefly.datalayer.entity.advertising.Params;
import news.briefly.debug_console.data.db.dao.AdErrorDao;
import news.briefly.debug_console.data.db.dao.AdvertIdDao;
import news.briefly.debug_console.data.entity.AdError;
import news.briefly.presentationlayer.additional.anlytics.WelsaRa;
import news.briefly.presentationlayer.di.module.AnalyticsModule;
import news.briefly.presentationlayer.di.module.AnalyticsModule_ProvideAnalyticsFactory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AdvertisingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void configuredAdsAreRequestedAndTheirFailuresLogged() throws Exception {
        AdvertisingLoadManager manager = new AdvertisingLoadManager(app,
                AnalyticsModule_ProvideAnalyticsFactory.create(new AnalyticsModule(), () -> app).get(), new WelsaRa(app));
        AdErrorDao errors = new AdErrorDao(app);
        errors.deleteAdErrorsOlderThen(-1);
        manager.refreshAdvertising();
        Set<String> failed = new TreeSet<>();
        for (int i = 0; i < 1000 && failed.size() < 4; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (AdError error : errors.getAdErrorsByLastDays(1)) failed.add(error.getAdId());
        }
        assertEquals(new TreeSet<>(Arrays.asList("YOUR_ADMOB_FEED_AD_UNIT_ID", "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                "YOUR_FB_FEED_PLACEMENT_ID", "YOUR_FB_GALLERY_PLACEMENT_ID")), failed);
        assertEquals(4, new AdvertIdDao(app).getAllAdvertIds().size());
    }

    @Test
    public void fetchControllerTakesTheNextNetworkAndStopsAfterTheLast() {
        List<String> loads = new ArrayList<>();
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
        controller.startAdvertising(params, 4, AdvertisingTarget.FEED, AdvertisingType.NATIVE);
        controller.fetchNativeAdvertising(params, 4, AdvertisingTarget.FEED, AdvertisingType.NATIVE);
        controller.fetchNativeAdvertising(params, 4, AdvertisingTarget.FEED, AdvertisingType.NATIVE);
        assertEquals(Arrays.asList("fb", "admob"), loads);

        controller.startAdvertising(params, 4, AdvertisingTarget.FEED, AdvertisingType.NATIVE);
        manager.getAdvertModels().put(AdvertisingTarget.NEWS_BODY, Collections.<BaseAdvertisingEntity>singletonList(
                new NativeFbEntity("fb", 2, null, AdvertisingType.NATIVE, AdvertisingNetwork.facebook)));
        controller.startAdvertising(params, 2, AdvertisingTarget.NEWS_BODY, AdvertisingType.NATIVE);
        assertEquals(Arrays.asList("fb", "admob", "fb"), loads);
    }
}
