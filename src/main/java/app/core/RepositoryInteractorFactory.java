/*
 * Factory that creates a new RepositoryInteractor on every get call, using two repositories, a
 * config and callbacks pulled from the first four providers. The fifth provider is passed through
 * as it is rather than resolved.
 */
package app.core;

public final class RepositoryInteractorFactory implements ValueSupplier {
   public final DependencyProvider firstProvider;
   public final DependencyProvider secondProvider;
   public final DependencyProvider thirdProvider;
   public final DependencyProvider fourthProvider;
   public final DependencyProvider fifthProvider;

   public RepositoryInteractorFactory(DependencyProvider firstProvider, DependencyProvider secondProvider, DependencyProvider thirdProvider, DependencyProvider fourthProvider, DependencyProvider fifthProvider) {
      super();
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
   }

   public static RepositoryInteractorFactory create(DependencyProvider firstProvider, DependencyProvider secondProvider, DependencyProvider thirdProvider, DependencyProvider fourthProvider, DependencyProvider fifthProvider) {
      return new RepositoryInteractorFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
   }

   /**
    * Casts config and callbacks to InteractorConfig and InteractorCallbacks, so an argument of
    * another type throws ClassCastException here.
    */
   public static RepositoryInteractor newInstance(Repository firstRepository, Repository secondRepository, Object config, Object callbacks, DependencyProvider provider) {
      return new RepositoryInteractor(firstRepository, secondRepository, (InteractorConfig)config, (InteractorCallbacks)callbacks, provider);
   }

   @Override
   public RepositoryInteractor get() {
      // Each call resolves the first four providers again and builds a separate interactor from
      // whatever they return.
      return newInstance((Repository)this.firstProvider.get(), (Repository)this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider);
   }
}
