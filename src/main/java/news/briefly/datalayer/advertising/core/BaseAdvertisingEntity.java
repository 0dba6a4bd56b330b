/*
 * Holds one ad slot: its id, the network's ad object of type T, its format, its network and an
 * integer position that sets the sort order. Subclasses only fix T and forward their constructor
 * arguments unchanged. setView lets the ad object be replaced after construction, while the other
 * fields stay as first given.
 */
package news.briefly.datalayer.advertising.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class BaseAdvertisingEntity<T> implements Comparable {
    @NonNull
    private String advertId;
    @Nullable
    protected T view;
    private AdvertisingType advertisingType;
    private AdvertisingNetwork advertisingNetwork;
    private int position;

    protected BaseAdvertisingEntity(@NonNull String advertId,
                                    int position,
                                    @NonNull T view,
                                    AdvertisingType advertisingType,
                                    AdvertisingNetwork advertisingNetwork) {
        this.advertisingType = advertisingType;
        this.advertisingNetwork = advertisingNetwork;
        this.advertId = advertId;
        this.position = position;
        this.view = view;
    }

    public AdvertisingNetwork getAdvertisingNetwork() {
        return advertisingNetwork;
    }

    public AdvertisingType getAdvertisingType() {
        return advertisingType;
    }

    @Override
    public int compareTo(@NonNull Object another) {
        BaseAdvertisingEntity advertisingEntity = (BaseAdvertisingEntity)another;
        // Orders ascending by position using subtraction: positions 3 and 7 give -4, so the slot
        // at 3 sorts first. An argument that is not a BaseAdvertisingEntity fails the cast with
        // ClassCastException.
        return this.position - advertisingEntity.position;
    }

    @NonNull
    public T getView() {
        return view;
    }

    public void setView(T view) {
        this.view = view;
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    public String getAdvertId() {
        return advertId;
    }
}
