/*
 * Shows the top scorers of the season held by the shared config view model as an animated list
 * with a loading state. onActivityCreated gets the fragment-scoped TopScorersViewModel, observes
 * its row list and calls load(), which sets up the RecyclerView and adapter once per view and only
 * then starts observing the season. A season that differs from the stored copy clears the list,
 * turns loading on and passes its id to the view model through updateInfo(). The rows that come
 * back fill the adapter after a short delay and turn loading off. resetValues() stops the season
 * observation and forgets the season.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.ui.adapters.TopScorerRowAdapter;
import com.zallario.fapi.ui.utils.DividerDecoration;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.viewmodels.TopScorersViewModel;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TopScorersFragment extends FragmentWithType implements
                                                                TopScorerRowAdapter.RowClickCallback {

	/**
	 * Passed to the row adapter so row bindings are tied to this fragment.
	 */
	private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

	private AutoClearedValue<TopScorerRowAdapter> adapter;
	private AutoClearedValue<DataListBinding> binding;

	@Inject
	ViewModelProvider.Factory viewModelFactory;

	private TopScorersViewModel topScorersViewModel;

	/**
	 * Copy of the last season a load was started for; null means the next non-null season always
	 * starts a load.
	 */
	private Season currentSeason = null;
	private Observer<Season> seasonObserver = new Observer<Season>() {
		@Override
		public void onChanged(Season season) {
			if (season != null) {
				// Repeated emissions of the same season keep the list already shown instead of
				// reloading it.
				if (!season.isEqualTo(currentSeason)) {
					try {
						currentSeason = season.clone();
					} catch (CloneNotSupportedException e) {
						// If the copy cannot be made the emission is dropped, and currentSeason
						// keeps its previous value.
						return;
					}
					// The old season's rows are cleared and loading is shown before the new
					// request, so stale scorers are never shown under a new season.
					binding.get().setIsLoading(true);
					adapter.get().replace(null);

					LayoutAnimationController controller =
							AnimationUtils.loadLayoutAnimation(getContext(),
							                                   R.anim.layout_animation_fall_down);
					// Setting the layout animation again makes the new season's rows fall in like
					// the first load did.
					binding.get().dataList.setLayoutAnimation(controller);

					updateInfo();
				}
			} else {
				// With no season the list stays empty and loading stays on until a season arrives.
				currentSeason = null;
				adapter.get().replace(null);
				binding.get().setIsLoading(true);
			}
		}
	};


	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {
		// Cleared so that after the view is recreated the first season emission counts as new and
		// triggers a reload.
		currentSeason = null;
		DataListBinding dataBinding = DataBindingUtil.inflate(inflater,
		                                                      R.layout.data_list,
		                                                      container,
		                                                      false);
		binding = new AutoClearedValue<>(this, dataBinding);
		binding.get().setIsLoading(true);
		return dataBinding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		topScorersViewModel = new ViewModelProvider(this,
		                                         viewModelFactory).get(TopScorersViewModel.class);
		// The list observer uses the adapter, which load() creates in the same call; LiveData only
		// delivers to an owner that is at least started, so the adapter exists by then.
		topScorersViewModel.getLiveData().observe(this, observer);
		load();
	}

	/**
	 * Runs its setup only while the list has no adapter, so a second call on the same view adds no
	 * extra divider or season observer.
	 */
	private void load() {
		if (binding.get().dataList != null &&
		    binding.get().dataList.getAdapter() == null) {
			LayoutAnimationController controller =
					AnimationUtils.loadLayoutAnimation(getContext(),
					                                   R.anim.layout_animation_fall_down);
			binding.get().dataList.setLayoutAnimation(controller);

			createAdapter();

			RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();
			// With change animations off, rows replaced in place are redrawn without the change
			// fade.
			if (itemAnimator instanceof SimpleItemAnimator) {
				((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
			}

			TypedValue typedValue = new TypedValue();
			getActivity().getTheme().resolveAttribute(R.attr.dividersColor, typedValue, true);
			// resolveAttribute is called with resolveRefs true, so data holds the final color
			// value rather than a resource reference.
			int color = typedValue.data;
			DividerDecoration itemDecoration = new DividerDecoration(getContext(),
			                                                         color);
			binding.get().dataList.addItemDecoration(itemDecoration);
			// The season is observed last because its observer calls adapter.get() and the list's
			// layout animation, which must exist by then.
			loadView();
		}
	}

	private void createAdapter() {
		TopScorerRowAdapter mAdapter = new TopScorerRowAdapter(dataBindingComponent,
		                                                       getContext(),
		                                                       this);
		adapter = new AutoClearedValue<>(this, mAdapter);
		binding.get().dataList.setAdapter(mAdapter);
	}

	private void loadView() {
		getConfigViewModel().getSeason().observe(TopScorersFragment.this,
		                                                    seasonObserver);
	}

	private Observer<List<TopScorerRowUI>> observer = new Observer<List<TopScorerRowUI>>() {

		@Override
		public void onChanged(List<TopScorerRowUI> newData) {
			// The size is computed only for the log line; null logs as 0.
			int newSize = 0;
			if (newData != null) {
				newSize = newData.size();
			}
			Timber.d("@onChanged called: newSize is %d", newSize);

			if (newData != null && newData.size() > 0) {
				// Non-empty lists are applied 220 ms later; the runnable checks the binding again
				// because the view may have been destroyed in the meantime.
				new Handler().postDelayed(() -> {
					if (binding != null && binding.get() != null) {
						adapter.get().replace(newData);
						binding.get().setIsLoading(false);
					}
				}, 220L);
			} else {
				// An empty or null list clears the rows at once and leaves the loading flag as it
				// was.
				adapter.get().replace(null);
			}
		}
	};


	/**
	 * Does nothing without a season; otherwise sends the season id under the key "ID" to the view
	 * model.
	 */
	private void updateInfo() {
		if (currentSeason == null)
			return;

		Bundle bundle = new Bundle();
		bundle.putInt("ID", currentSeason.id);
		topScorersViewModel.setNewParams(bundle);
	}


	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		resetValues();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		resetValues();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		resetValues();
	}

	/**
	 * Called from onDestroyView, onDestroy and onDetach; a repeated call only removes an observer
	 * that LiveData no longer holds and sets null again.
	 */
	private void resetValues() {
		if (getConfigViewModel() != null) {
			getConfigViewModel().getSeason().removeObserver(seasonObserver);
		}
		currentSeason = null;
	}

	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		if (binding == null || binding.get() == null)
			return;

		// Each time the fragment becomes visible the list jumps back to its first row.
		if (!hidden) {
			if (binding.get().dataList != null) {
				binding.get().dataList.scrollToPosition(0);
			}
		}

		// Hiding shows the loading state and showing hides it, whether or not rows have arrived.
		if (hidden) {
			binding.get().setIsLoading(true);
		} else {
			binding.get().setIsLoading(false);
		}
	}


	@Override
	public String getScreenName() {
		return "TopScorers";
	}

	@Override
	public int getType() {
		return 102;
	}


	@Override
	public void onElementClick(TopScorerRowUI top) {
	}


}
