/*
 * Callback a list row uses to report which communication item was tapped.
 */
package app.communications.ui;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

public interface CommunicationClickListener {
    void onCommunicationClick(CommunicationItem communicationItem);
}
