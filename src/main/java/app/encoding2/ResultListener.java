/*
 * Callback interface with one method that receives an EditProfileViewModel result.
 */
package app.encoding2;

import models.EditProfileViewModel;

public interface ResultListener {
    void onResult(EditProfileViewModel result);
}
