/*
 * update keeps the caller's map itself, not a copy, so later changes to that map show through
 * getParams.
 */
package request;

import java.util.HashMap;

public final class CommonParams {
    public static final CommonParams INSTANCE = new CommonParams();
    private HashMap params = new HashMap();

    private CommonParams() {}

    public final void update(HashMap params) { this.params = params; }
    public final HashMap getParams() { return params; }
}
