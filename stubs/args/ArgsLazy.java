// Stands in for androidx.navigation.NavArgsLazy under a renamed name; hands on to the real one.
package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

@SuppressWarnings("unchecked")
public final class ArgsLazy<Args extends NavArgs> implements Lazy<Args> {
    public final NavArgsLazy<Args> lazy;

    public ArgsLazy(KClass<Args> navArgsClass, Function0 argumentProducer) {
        this.lazy = new NavArgsLazy<>(navArgsClass, (Function0<Bundle>) argumentProducer);
    }

    @Override
    public Args getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
