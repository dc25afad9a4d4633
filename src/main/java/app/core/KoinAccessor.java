/*
 * Combines ServiceLocator with KoinComponent; DefaultImpls.getKoin forwards to KoinComponent's
 * default implementation to obtain the Koin instance.
 */
package app.core;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface KoinAccessor extends ServiceLocator, KoinComponent {
    abstract class DefaultImpls {
        public static Koin getKoin(KoinAccessor accessor) {
            return KoinComponent.DefaultImpls.getKoin(accessor);
        }
    }
}
