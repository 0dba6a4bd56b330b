/*
 * Exposes advertising data to the domain layer by handing both calls to one
 * ReceiveRestAdvertisingStore. One call returns the store's subject of ads grouped by
 * AdvertisingTarget, and the other asks the store to refresh.
 */
package news.briefly.datalayer.repository;

import android.content.Context;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;
import news.briefly.datalayer.repository.datasource.advertising.ReceiveRestAdvertisingStore;
import news.briefly.domainlayer.repository.AdvertisingRepository;

import rx.subjects.BehaviorSubject;

@Singleton
public class AdvertisingDataRepository implements AdvertisingRepository {
    private final ReceiveRestAdvertisingStore receiveRestAdvertisingStore;
    private final Context context;

    @Inject
    public AdvertisingDataRepository(ReceiveRestAdvertisingStore receiveRestAdvertisingStore, Context context) {
        this.receiveRestAdvertisingStore = receiveRestAdvertisingStore;
        this.context = context;
    }

    @Override
    public BehaviorSubject<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>> receiveApplicationAdvertising() {
        return receiveRestAdvertisingStore.advertisingData();
    }

    @Override
    public void refreshAdvertising() {
        receiveRestAdvertisingStore.refreshAdvertising();
    }
}
