/*
 * Contract for an advertising data source: a subject holding ad entities grouped by target, plus a
 * call asking the source to reload them.
 */
package news.briefly.datalayer.repository.datasource.advertising;

import java.util.List;
import java.util.Map;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;

import rx.subjects.BehaviorSubject;

public interface AdvertisingStore {
    BehaviorSubject<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>> advertisingData();

    void refreshAdvertising();
}
