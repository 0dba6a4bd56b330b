/*
 * Turns the bundled advertising configuration into slot starts and a debug console list of ad ids.
 * The constructor builds one AdvertisingFetchController over the given load manager and returns
 * that same instance from its getter. Callers of the getter therefore share the per-slot network
 * counters that initializeAdvert sets up. For each target and advert group, initializeAdvert
 * records one id per configured network, then starts the group once per listed position.
 */
package news.briefly.datalayer.advertising;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;
import news.briefly.datalayer.entity.advertising.Adverts;
import news.briefly.datalayer.entity.advertising.Params;
import news.briefly.debug_console.data.entity.AdvertId;
import news.briefly.debug_console.domain.loggers.DebugConsoleLogger;

import timber.log.Timber;

/**
 * Reads the ad configuration that ships with the app (assets/advertising.json, a list of
 * AdvertisingModel) and starts every configured slot through the fetch controller.
 */
public class Advertising {

    private static final String CONFIGURATION_FILE = "advertising.json";

    private final AdvertisingLoadManager loadManager;
    private final AdvertisingFetchController fetchController;

    public Advertising(AdvertisingLoadManager loadManager) {
        this.loadManager = loadManager;
        this.fetchController = new AdvertisingFetchController(loadManager);
    }

    public AdvertisingFetchController getAdvertisingFetchController() {
        return fetchController;
    }

    public void initializeAdvert() {
        // The Context comes from the load manager's field and is used both for reading assets and
        // for the debug console log.
        Context context = loadManager.context;
        List<AdvertId> advertIds = new ArrayList<>();
        for (AdvertisingModel model : readConfiguration(context)) {
            // The target is resolved once per model and reused for every advert group and position
            // inside it.
            AdvertisingModel.AdvertisingTarget target = AdvertisingModel.AdvertisingTarget.createAdvertising(model.getTarget());
            for (Adverts adverts : model.getAdverts()) {
                AdvertisingType type = AdvertisingType.byType(adverts.getType());
                for (Params params : adverts.getParams()) {
                    // One entry per configured network, recorded independently of how many
                    // positions the group lists. The log therefore shows every id even when a slot
                    // is skipped as already loaded.
                    advertIds.add(new AdvertId(params.getAdId(), target.getName(), type.getName(), params.getNetwork()));
                }
                for (int position : adverts.getPositions()) {
                    // Every position of a group receives the same params list, so each slot runs
                    // the same network order under its own counter.
                    fetchController.startAdvertising(adverts.getParams(), position, target, type);
                }
            }
        }
        DebugConsoleLogger.logAdIds(context, advertIds, true);
    }

    private List<AdvertisingModel> readConfiguration(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIGURATION_FILE), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<AdvertisingModel>>() {}.getType());
        } catch (IOException e) {
            Timber.e(e, "cannot read the advertising configuration");
            // An unreadable file yields an empty list. No slot is started, and an empty id list is
            // still logged.
            return Collections.emptyList();
        }
    }
}
