/*
 * Holds an injected FaqProvider next to an observable for the FAQ item list, built through the
 * base class's createLiveData so it wraps the shared device identifier service.
 */
package app.provider.search;

import com.zenrador.fismobile.repository.model.faq.FaqItem;

import java.util.List;

import app.provider.FaqProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for managing FAQs.
 */

public final class FaqViewModel extends BaseViewModel {

    public final ParameterizedObservable<List<FaqItem>> faqs;
    public final FaqProvider faqProvider;

    public FaqViewModel(FaqProvider faqProvider) {
        super();
        Intrinsics.checkNotNullParameter(faqProvider, "faqProvider");
        this.faqProvider = faqProvider;
        this.faqs = createLiveData();
    }
}
