/*
 * Decodes a receipt's base64 content, writes it under a "files" subdirectory of the app's files
 * directory using the receipt's own file name, then passes the written File to a callback. invoke
 * calls create to build a fresh instance bound to the same view model, image and callback, then
 * runs invokeSuspend with Unit. The body never suspends and returns Unit. Any throwable, checked
 * IO errors included, reaches the caller unwrapped through sneakyThrow.
 */
package app.claim;

import android.content.Context;
import android.util.Base64;

import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import java.io.File;
import java.io.FileOutputStream;

import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.Continuation;

import kotlin.io.CloseableKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine that writes a receipt image to a file and hands the file on
 */
@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.claim.ClaimReceiptViewModel$openReceiptInOtherApp$1", f = "ClaimReceiptViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenReceiptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final ClaimReceiptViewModel viewModel;
  public final ReceiptImage image;
  public final Function1<File, Unit> onFileReady;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((OpenReceiptCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  public OpenReceiptCoroutine(ClaimReceiptViewModel viewModel, ReceiptImage image, Function1<? super File, Unit> onFileReady, Continuation<? super OpenReceiptCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.image = image;
    this.onFileReady = (Function1<File, Unit>) onFileReady;

  }


  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    ReceiptImage image  = this.image;
    Function1<File, Unit> onFileReady = this.onFileReady;
    // The scope argument is ignored; only the new continuation differs from this instance.
    return (Continuation<Unit>) (Continuation) new OpenReceiptCoroutine(viewModel, image, onFileReady, (Continuation) continuation);

  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

      // If the coroutine was resumed with a failure, that failure is thrown here before any file
      // work starts.
      kotlin.ResultKt.throwOnFailure(obj);

      ClaimReceiptViewModel viewModel2 = this.viewModel;

      Context context = viewModel2.getApplication();

      ReceiptImage im = image;

      String base64 = im.getBase64();
      String fileName2 = im.getFileName();
      Function1<File, Unit> onFileReady = this.onFileReady;

      String str = base64;

      // A null base64 string or file name fails here, before any directory is created.
      Intrinsics.checkNotNullParameter(str, "base64");
      String str2 = fileName2;
      Intrinsics.checkNotNullParameter(str2, "fileName");
      Context context2 = context;
      // Write the decoded receipt into the app's "files" directory
      File filesDir = new File(context2.getFilesDir(), "files");
      // mkdirs is tried only when the directory is missing, and a failed attempt stops the write.
      if (!filesDir.exists() && !filesDir.mkdirs()) {
        throw new RuntimeException("Unable to create file");
      }
      File receiptFile = new File(filesDir, str2);
      // The trailing separator stops a sibling such as "files2" from passing the prefix test. A
      // name like "../x" resolves to a path outside filesDir, so it fails the check below.
      String basePath = filesDir.getCanonicalPath() + File.separator;
      if (!receiptFile.getCanonicalPath().startsWith(basePath)) {
        throw new RuntimeException("Invalid file name");
      }
      // Any earlier file with the same name is deleted, so the new decoded bytes replace it.
      if (receiptFile.exists()) {
        receiptFile.delete();
      }


      // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException before the file
      // is opened.
      byte[] bytes = Base64.decode(str, 0);

      FileOutputStream inputStream = new FileOutputStream(receiptFile);
      Throwable th = null;
      try {
        FileOutputStream fileOutputStream = inputStream;
        FileOutputStream fileOutputStream2 = fileOutputStream;
        byte[] bArr = bytes;
        fileOutputStream2.write(bArr);
        Unit unit = Unit.INSTANCE;
      } catch (Throwable th2) {
        // Closes the stream on a failed write and attaches any close error to th2 as suppressed,
        // then rethrows the write error.
        CloseableKt.closeFinally(inputStream, th2);
        throw th2;
      }
      // On success the stream is closed with no pending cause, so a close error is thrown on its
      // own.
      CloseableKt.closeFinally(inputStream, th);

      // The callback runs only after the stream is closed, so it always gets a fully written file.
      onFileReady.invoke(receiptFile);
      return Unit.INSTANCE;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is rethrown as is. The RuntimeException
    // return type lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}
