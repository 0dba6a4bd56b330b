/*
 * Gson-mapped advertising configuration made of a target name and a list of Adverts. The nested
 * enum maps wire names to constants and back, and its wire name is what goes into target, as
 * AdvertisingModelWrapper does.
 */
package news.briefly.datalayer.entity.advertising;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingModel {
  @SerializedName("target")
  String target;
  @SerializedName("adverts")
  List<Adverts> adverts;

  /**
   * Leaves both fields null until setters or Gson fill them.
   */
  public AdvertisingModel() {

  }

  /**
   * Returns a new, empty, mutable list on every call.
   */
  static public List<AdvertisingModel> createAdvertModelWithFakeDataList(){
    return new ArrayList<>();
  }


  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public List<Adverts> getAdverts() {
    return adverts;
  }

  public void setAdverts(List<Adverts> adverts) {
    this.adverts = adverts;
  }

  public enum AdvertisingTarget {

    FEED("feed"),
    NEWS_BODY("newsBody"),
    LARGE_GALLERY("largeGallery"),
    READ_FULL_TEXT("readFullText"),
    INTERSTITIAL("interstitial");

    private final String name;

    AdvertisingTarget(String name){
      this.name = name;
    }

     /**
      * Maps a wire name back to its constant, e.g. "largeGallery" gives LARGE_GALLERY. An unknown
      * or differently cased string gives null, and a null argument throws NullPointerException
      * from the string switch.
      */
     static public  AdvertisingTarget createAdvertising(String val){
      switch (val){
        case "feed": return AdvertisingTarget.FEED;
        case "newsBody": return  AdvertisingTarget.NEWS_BODY;
        case "largeGallery": return  AdvertisingTarget.LARGE_GALLERY;
        case "readFullText": return  AdvertisingTarget.READ_FULL_TEXT;
        case "interstitial": return  AdvertisingTarget.INTERSTITIAL;
      }
      return null;
    }

    @Override
    public String toString() {
      return this.name;
    }

    public String getName() {
      return name;
    }
  }

}
