/*
 * Contract for advertising: receiveApplicationAdvertising returns a BehaviorSubject of advertising
 * entities grouped by target, which replays its latest map to each new subscriber, while
 * refreshAdvertising takes and returns nothing.
 */
package news.briefly.domainlayer.repository;

import java.util.List;
import java.util.Map;

import news.briefly.datalayer.advertising.core.BaseAdvertisingEntity;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;

import rx.subjects.BehaviorSubject;

public interface AdvertisingRepository {

    BehaviorSubject<Map<AdvertisingModel.AdvertisingTarget, List<BaseAdvertisingEntity>>> receiveApplicationAdvertising();

    void refreshAdvertising();
}
