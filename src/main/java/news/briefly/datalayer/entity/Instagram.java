package news.briefly.datalayer.entity;

/**
 * Answer of the oEmbed call; no field is read yet.
 */
public class Instagram {
}
