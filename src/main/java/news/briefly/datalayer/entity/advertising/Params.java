/*
 * Gson-mapped pair of an ad id and an ad network name under the keys adId and network;
 * AdvertisingModelWrapper copies lists of these into an Adverts entry.
 */
package news.briefly.datalayer.entity.advertising;

import com.google.gson.annotations.SerializedName;

public class Params {

  @SerializedName("adId")
  String adId;

  @SerializedName("network")
  String network;

  public Params(String adId, String network) {
    this.adId = adId;
    this.network = network;
  }

  public String getAdId() {
    return adId;
  }

  public void setAdId(String adId) {
    this.adId = adId;
  }

  public String getNetwork() {
    return network;
  }

  public void setNetwork(String network) {
    this.network = network;
  }
}
