/*
 * Holds the key of one receipt file and, when load() runs, fetches that receipt for the signed-in
 * user into receiptImage. setFileKey must be called before load(), because the key lives in a
 * not-null delegate that throws until it is set. load() hands receiptImage a lambda that calls the
 * receipt provider with the user's getTpaId, employer id and employee id plus the key, inside the
 * view model's scope.
 */
package app.claim;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import app.location.ReceiptService;
import app.provider.search.BaseKoinViewModel;
import app.provider.search.UserAwareLoadableRequest;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import androidx.lifecycle.ViewModelKt;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * ViewModel for a claim's receipt image.
 */
public final class ClaimReceiptViewModel extends BaseKoinViewModel {
  public final ReceiptService receiptService;
  public final UserAwareLoadableRequest<ReceiptImage> receiptImage;
  /**
   * The delegate needs a KProperty for getValue and setValue; index 0 describes fileKey, and its
   * name appears in the error thrown by a read before any write.
   */
  public static final KProperty<Object>[] fileKeyProperties = new KProperty[]{
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(ClaimReceiptViewModel.class, "fileKey", "getFileKey()J", 0))
  };

  public final ReadWriteProperty<Object, Long> fileKey;

  public ClaimReceiptViewModel(SmartHsaApplication application, ReceiptService receiptService) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(receiptService, "receiptService");
    this.receiptService = receiptService;
    this.receiptImage = new UserAwareLoadableRequest<>(this.getService());
    // Delegates.notNull keeps no default value, so a call to getFileKey before setFileKey throws
    // IllegalStateException rather than returning 0.
    this.fileKey = Delegates.INSTANCE.notNull();
  }

  /** The key of the receipt file to show; throws until it is set. */
  public final long getFileKey() {
    return this.fileKey.getValue(this, fileKeyProperties[0]);
  }

  public final void setFileKey(long fileKey) {
    this.fileKey.setValue(this, fileKeyProperties[0], fileKey);
  }

  /** Loads the receipt file of fileKey for the signed-in user into receiptImage. */
  public final void load() {
    // The key is read once, before the request starts. A missing key throws here in load() instead
    // of inside the request, and the lambda keeps this value even if fileKey changes later.
    final long key = getFileKey();
    this.receiptImage.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), (scope, userInfo, continuation) -> {
      UserInfo user = (UserInfo) userInfo;
      // Sends the three user ids together with the captured key; the continuation is passed along
      // so the provider call can suspend inside the request.
      return this.receiptService.getProvider().receipts(user.getTpaId(), user.getEmployerId(), user.getEmployeeId(), key, continuation);
    });
  }
}
