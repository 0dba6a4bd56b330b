package news.briefly.datalayer.network.response;

/**
 * Answer of the statistics upload; no field is read yet.
 */
public class Statistic {
}
