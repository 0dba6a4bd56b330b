/*
 * Builds a one-entry AdvertisingModel from a position, ad parameters, a target and an ad type.
 */
package news.briefly.datalayer.entity.mapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.advertising.core.AdvertisingType;
import news.briefly.datalayer.entity.advertising.AdvertisingModel;
import news.briefly.datalayer.entity.advertising.Adverts;
import news.briefly.datalayer.entity.advertising.Params;

@Singleton
public class AdvertisingModelWrapper {

  @Inject
  public AdvertisingModelWrapper() {

  }

  /**
   * Stores target by its wire name (FEED becomes "feed") but type by its constant name. pars is
   * copied, so later edits to the caller's list don't reach the model, and a null pars, target or
   * type throws NullPointerException. Both inner lists are fixed-size single-element lists, e.g.
   * pos 3 gives [3].
   */
  public AdvertisingModel wrap(int pos, List<Params> pars, AdvertisingModel.AdvertisingTarget target, AdvertisingType type){
    AdvertisingModel am =  new AdvertisingModel();
    am.setTarget(target.getName());
    Adverts adverts = new Adverts( new ArrayList<Params>(pars), Arrays.asList(pos), type.name());
    am.setAdverts(Arrays.asList(adverts));
    return am;
  }
}
