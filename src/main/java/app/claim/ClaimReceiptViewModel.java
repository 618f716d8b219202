package app.claim;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import app.location.ReceiptService;
import app.provider.search.BaseKoinViewModel;
import app.provider.search.UserAwareLoadableRequest;

import be.LongProperty;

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
   * Property metadata for fileKey, in the form a Kotlin delegated property expects.
   */
  public static final KProperty<Object>[] fileKeyProperties = new KProperty[]{
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(ClaimReceiptViewModel.class, "fileKey", "getFileKey()J"))
  };

  public final LongProperty fileKey;

  public ClaimReceiptViewModel(SmartHsaApplication application, ReceiptService receiptService) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(receiptService, "receiptService");
    this.receiptService = receiptService;
    // The receipt request is built from the base view model's service, so it follows that
    // service's user.
    this.receiptImage = new UserAwareLoadableRequest<>(this.getService());
    // Holds the key of the receipt file as a long.
    this.fileKey = new LongProperty<>();
  }
}
