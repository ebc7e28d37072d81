/*
 * Keeps one tab fragment per round (WeekUI), stored in a SparseArray keyed by tab position.
 * setNewRounds brings that array in line with a new round list and reports whether the tabs
 * changed. getItem and getPageTitle then read the fragment stored at each position, with a
 * fallback fragment and an empty title where none is stored.
 */
package com.zallario.fapi.ui.page_adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.fragments.RoundFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.vo.model.ui.WeekUI;

import java.util.ArrayList;
import java.util.List;

public class IntermediatesPageAdapter extends PageAdapter {

	/**
	 * Key is the tab position; each fragment's own round says which week it shows.
	 */
	private SparseArray<RoundFragment> fragments;
	private List<WeekUI> rounds;

	public IntermediatesPageAdapter(FragmentManager fm, Context context) {
		super(fm, context);
		fragments = new SparseArray<>();
		rounds = new ArrayList<>();
	}

	/**
	 * rounds must not be null. Example: stored {0: round 3, 1: round 4} and new weeks [4, 5] drop
	 * both fragments, since neither sits at its old position, then create round 4 at 0 and round 5
	 * at 1, returning true.
	 */
	public boolean setNewRounds(List<WeekUI> rounds) {
		this.rounds = rounds;
		int newNumOfTabs = rounds.size();
		// An empty list always reports a change, even when there were no tabs before.
		if (newNumOfTabs <= 0) {
			fragments.clear();
			setNumOfTabs(0);
			return true;
		}

		boolean dataChanged = false;

		// Drops every fragment whose round is no longer listed at its position, so that a new
		// fragment never overwrites a kept one and each kept one stays under its tab position.
		for (int i = fragments.size() - 1; i >= 0; i--) {
			int id = fragments.keyAt(i);
			RoundFragment fragment = fragments.get(id);
			// hasValue already searches the new list, because the field was replaced above; a
			// round of 0 or less counts as missing.
			if (!hasValue(fragment.getRound()) || id >= newNumOfTabs || rounds.get(id).week != fragment.getRound()) {
				fragments.remove(id);
				dataChanged = true;
			}
		}

		for (int i = 0; i < rounds.size(); i++) {
			WeekUI element = rounds.get(i);
			int round = element.week;
			// Matched by round number, not position. If a week is listed twice, only one of its
			// positions gets a fragment.
			if (!containsFragment(round)) {
				SingleMatchesFragment fragment = new SingleMatchesFragment();
				fragment.setID(i);
				fragment.setRound(round);
				Bundle args = new Bundle();
				args.putInt("round", round);
				fragment.setArguments(args);
				fragments.put(i, fragment);
				dataChanged = true;
			}
		}

		// False only when the tab count is unchanged and no fragment was dropped or added.
		if (numOfTabs == newNumOfTabs && !dataChanged) {
			return false;
		}

		setNumOfTabs(newNumOfTabs);
		return true;
	}

	/**
	 * Linear search of the current rounds; non-positive rounds never match.
	 */
	private boolean hasValue(int searchRound) {
		if (searchRound <= 0)
			return false;

		for (int i = 0; i < rounds.size(); i++) {
			WeekUI element = rounds.get(i);
			int round = element.week;
			if (searchRound == round) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same search as hasValue, but returns the matching WeekUI or null.
	 */
	private WeekUI getValue(int searchRound) {
		if (searchRound <= 0)
			return null;

		for (int i = 0; i < rounds.size(); i++) {
			WeekUI element = rounds.get(i);
			int round = element.week;
			if (searchRound == round) {
				return element;
			}
		}
		return null;
	}

	private boolean containsFragment(int round) {
		for (int i = 0; i < fragments.size(); i++) {
			int id = fragments.keyAt(i);
			RoundFragment fragment = fragments.get(id);
			if (fragment != null && round == fragment.getRound()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment frg = (Fragment) fragments.get(position);
		if (frg != null) {
			return frg;
		}
		// A position without a stored fragment gets a new RoundedMatchesFragment on each call.
		return new RoundedMatchesFragment();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		RoundFragment rf = fragments.get(position);
		String pageTitle = "";
		if (rf != null) {
			int round = rf.getRound();
			WeekUI element = getValue(round);
			pageTitle = element != null ? element.getRoundName() : "";
			// Example: round 7 with an empty round name is titled with the MatchDay string
			// formatted with 7.
			if (pageTitle.isEmpty()) {
				pageTitle = String.format(context.getResources().getString(R.string.MatchDay),
				                          round);
			}
		}

		// Every tab title ends with a down-pointing triangle
		return pageTitle + Html.fromHtml("&#x25BC");
	}

	/**
	 * Returns the list object passed to setNewRounds, not a copy.
	 */
	public List<WeekUI> getRounds() {
		return rounds;
	}
}
