package news.briefly.datalayer.entity;

/**
 * Paging block of a post list answer; no field is read yet.
 */
public class PaginationEntity {
}
