package app.sync.operation;

import common.OperationSourceNames;

import query.QueryParams;

import utilities.Utilities;

/**
 * Represents the source of an Operation
 */
public final class OperationSource {

  /**
   * USER and SERVER are shared, untagged instances with no query params. Tagged or query-specific
   * sources need their own instance.
   */
  public static final OperationSource USER = new OperationSource(1, null, false);

  public static final OperationSource SERVER = new OperationSource(2, null, false);

  /**
   * The source is an int code (1 for USER, 2 for SERVER here); toString turns it into a name
   * through OperationSourceNames.
   */
  public final int source;
  public final boolean tagged;

  public final QueryParams queryParams;

  public OperationSource(int source, QueryParams queryParams, boolean tagged) {
    this.source = source;
    this.queryParams = queryParams;
    this.tagged = tagged;
    char[] characters = Utilities.CHARACTERS;
  }

  @Override
  public String toString() {
    return "OperationSource{"
        + "source=" + OperationSourceNames.toSourceName(this.source)
        + ", queryParams=" + this.queryParams
        + ", tagged=" + this.tagged
        + "}";
  }

}
