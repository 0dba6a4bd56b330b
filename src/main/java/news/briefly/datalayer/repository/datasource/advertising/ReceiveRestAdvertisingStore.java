/*
 * Advertising store that passes both operations to an injected AdvertisingLoadManager. It exposes
 * the manager's subject unchanged and forwards refresh requests to it.
 */
package news.briefly.datalayer.repository.datasource.advertising;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.advertising.AdvertisingLoadManager;
import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;

import rx.subjects.BehaviorSubject;

/**
 * Singleton scope means every injection point shares this instance, and so the same manager and
 * subject.
 */
@Singleton
public class ReceiveRestAdvertisingStore implements AdvertisingStore {

    private final AdvertisingLoadManager advertisingLoadManager;

    @Inject
    public ReceiveRestAdvertisingStore(AdvertisingLoadManager advertisingLoadManager) {
        this.advertisingLoadManager = advertisingLoadManager;
    }

    @Override
    public BehaviorSubject<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>> advertisingData() {
        // Because this is a BehaviorSubject, a new subscriber first receives the most recent ad
        // map and then later updates.
        return advertisingLoadManager.getSubject();
    }

    @Override
    public void refreshAdvertising() {
        advertisingLoadManager.refreshAdvertising();
    }
}
