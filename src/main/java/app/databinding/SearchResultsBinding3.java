/*
 * Binds a search screen to a QuanoTixViewModel: a TitledLinearLayout root, a SearchEditText, a
 * title TextView and a result RecyclerView. executeBindings mirrors the view model's zip field
 * into the search box and shows the title only while loading is false. Each observable gets its
 * own slot, so a later change marks just its bit. Text typed into the box flows back through
 * searchTextListener into the same zip field, and that listener is attached only on full rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.quanotix.viewmodel.QuanoTixViewModel;
import app.quanotix.viewmodel.QuanoTixViewModel.RequiredZipField;
import app.receipt2.SearchEditTextKt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class SearchResultsBinding3
  extends SearchListBinding3
{
  /**
   * Only the result list is found by id (slot 3); the root, the search box and the title come from
   * binding tags in slots 0 to 2.
   */
  public static final SparseIntArray indexedViewIds = new SparseIntArray();
  /**
   * Bits: 0x1 zip field (slot 0), 0x2 loading (slot 1), 0x4 new view model, 0x8 full rebind; 0x10
   * and 0x20 are set only on the local copy in executeBindings.
   */
  public long dirtyFlags = -1L;
  public final InverseBindingListener searchTextListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      SearchResultsBinding3 localSearchResultsBinding3 = SearchResultsBinding3.this;
      // The text is stored only when the view model and its zip field are both present; otherwise
      // it stays in the view alone.
      String str = SearchEditTextKt.getText(localSearchResultsBinding3.searchInput);
      QuanoTixViewModel localQuanoTixViewModel = localSearchResultsBinding3.searchViewModel;
      boolean bool1 = false;
      if (localQuanoTixViewModel != null) {
        bool1 = true;
      }
      if (bool1)
      {
        RequiredZipField localRequiredZipField = localQuanoTixViewModel.getZipCallback();
        boolean bool2 = false;
        if (localRequiredZipField != null) {
          bool2 = true;
        }
        if (bool2) {
          // Writing the field fires slot 0, so the next pass calls setEditText with this same
          // text.
          localRequiredZipField.set(str);
        }
      }
    }
  };
  
  static
  {
    indexedViewIds.put(R.id.result_list, 3);
  }
  
  public SearchResultsBinding3(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, null, indexedViewIds));
  }
  
  // Takes the views that mapBindings found once for the layout
  private SearchResultsBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (TextView)arrayOfObject[2], (RecyclerView)arrayOfObject[3], (SearchEditText)arrayOfObject[1], (TitledLinearLayout)arrayOfObject[0]);
    this.titleView.setTag(null);
    this.searchInput.setTag(null);
    this.listContainer.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    QuanoTixViewModel localQuanoTixViewModel = searchViewModel;
    // The title starts VISIBLE and turns GONE when the loading branch runs with hasResults false,
    // which includes a null view model.
    int i = View.VISIBLE;
    ObservableBoolean localObservableBoolean = null;
    String str = null;
    if ((0xF & l) != 0L)
    {
      // 0xD covers a zip change (0x1), a new view model (0x4) or a full rebind (0x8).
      if ((l & 0xD) != 0L)
      {
        ObservableField localObservableField;
        if (localQuanoTixViewModel != null) {
          localObservableField = localQuanoTixViewModel.getZipCallback();
        } else {
          localObservableField = null;
        }
        // Slot 0 is re-registered with the current view model's field, or cleared when there is
        // none.
        updateRegistration(0, localObservableField);
        if (localObservableField != null) {
          str = (String)localObservableField.get();
        } else {
          str = null;
        }
      }
      else
      {
        str = null;
      }
      long l1 = l & 0xE;
      // 0xE covers a loading change (0x2), a new view model or a full rebind.
      if (l1 != 0L)
      {
        if (localQuanoTixViewModel != null) {
          localObservableBoolean = localQuanoTixViewModel.loading;
        }
        updateRegistration(1, localObservableBoolean);
        boolean bool;
        if (localObservableBoolean != null) {
          // loading is set while the list is empty, so hasResults is its inverse.
          bool = !localObservableBoolean.get();
        } else {
          bool = false;
        }
        if (l1 != 0L) {
          l |= (bool ? 32L : 16L);
        }
        if (!bool) {
          // The title stays visible only while hasResults is true.
          i = View.GONE;
        }
      }
    }
    if ((l & 0xE) != 0L) {
      titleView.setVisibility(i);
    }
    if ((l & 0xD) != 0L) {
      // A missing view model passes a null string straight to setEditText.
      SearchEditTextKt.setEditText(searchInput, str);
    }
    if ((l & 0x8) != 0L) {
      // Attached only on a full rebind (0x8), so the callback is added once per invalidateAll
      // rather than on each change.
      SearchEditTextKt.addTextChangedCallback(searchInput, searchTextListener);
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot 1 (loading) marks 0x2 via onHasResultsChanged, and slot 0 (zip field) marks 0x1. Only
    // field id 0, a change to the whole observable, counts.
    switch (paramInt1)
    {
    default: 
      return false;
    case 1: 
      paramObject = (ObservableBoolean)paramObject;
      return onHasResultsChanged(paramInt2);
    case 0: 
      paramObject = (ObservableField)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 1L;
        return true;
      }
    }
  }
  
  @Override
  public final void setSearchViewModel(QuanoTixViewModel paramQuanoTixViewModel)
  {
    // 0x4 is in both the 0xD and 0xE masks, so a new view model refreshes the text, the title and
    // both registrations.
    searchViewModel = paramQuanoTixViewModel;
    synchronized (this)
    {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(73);
    requestRebind();
  }
  
  public final boolean onHasResultsChanged(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 0x8 falls in 0xD, 0xE and the listener check, so the next pass runs every block.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
