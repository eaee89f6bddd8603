// Stands in for lifecycle 2.8's ViewModelProvider.Factory (2.6 is served here), which adds
// create(KClass, CreationExtras), by default the create(Class, CreationExtras) of the class.
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    public interface Factory extends androidx.lifecycle.ViewModelProvider.Factory {
        default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
            return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
        }
    }
}
