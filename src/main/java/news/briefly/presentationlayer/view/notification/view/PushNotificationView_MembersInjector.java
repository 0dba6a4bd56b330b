/*
 * Dagger members injector that sets the package-visible notificationPresenter field of
 * PushNotificationView, taking a fresh value from the provider on each injection.
 */
package news.briefly.presentationlayer.view.notification.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import news.briefly.presentationlayer.view.notification.presenter.NotificationPresenter;

public final class PushNotificationView_MembersInjector implements MembersInjector<PushNotificationView> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public PushNotificationView_MembersInjector(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert notificationPresenterProvider != null;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<PushNotificationView> create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new PushNotificationView_MembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(PushNotificationView instance) {
    // Rejects a null target with an explicit message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationPresenter = notificationPresenterProvider.get();
  }

  /**
   * Static variant that sets only this field and, unlike injectMembers, does not check the
   * instance for null.
   */
  public static void injectNotificationPresenter(
      PushNotificationView instance, Provider<NotificationPresenter> notificationPresenterProvider) {
    instance.notificationPresenter = notificationPresenterProvider.get();
  }
}
