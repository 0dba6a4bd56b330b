package news.briefly.datalayer.entity.advertising;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One advert slot: the networks to try, the positions and the advertising type name.
 */
public class Adverts {

  @SerializedName("params")
  List<Params> params;

  @SerializedName("positions")
  List<Integer> positions;

  @SerializedName("type")
  String type;

  public Adverts(List<Params> params, List<Integer> positions, String type) {
    this.params = params;
    this.positions = positions;
    this.type = type;
  }

  public List<Params> getParams() {
    return params;
  }

  public List<Integer> getPositions() {
    return positions;
  }

  public String getType() {
    return type;
  }
}
