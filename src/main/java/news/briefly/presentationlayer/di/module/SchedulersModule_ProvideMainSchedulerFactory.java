/*
 * Factory for the "main" Scheduler: each get() asks SchedulersModule for Android's main-thread
 * scheduler and throws with the shown message if the module returns null.
 */
package news.briefly.presentationlayer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class SchedulersModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideMainSchedulerFactory(SchedulersModule module) {
    // Checked only when assertions are enabled; otherwise a null module surfaces at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        module.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(SchedulersModule module) {
    return new SchedulersModule_ProvideMainSchedulerFactory(module);
  }
}
