/*
 * Declares a single accessor that returns an s_2 provider.
 */
package app.component;

import B1.s_2;

public interface ProviderHolder {
    s_2 getProvider();
}
