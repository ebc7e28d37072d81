/*
 * Base fragment that logs each lifecycle callback through Timber, tagged with the runtime
 * subclass's canonical name, after first calling the Fragment superclass. It also implements
 * Injectable and holds an integer id that starts at 0, set publicly and read only within the
 * package.
 */
package com.zallario.fapi.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zallario.fapi.di.Injectable;

import timber.log.Timber;

/**
 * A base fragment class that logs its lifecycle callbacks.
 */
public abstract class BaseFragment extends Fragment implements Injectable {

    ////////////////////////////////////////////////////////////////
    /*------------------------Variables-------------------------*/
    ////////////////////////////////////////////////////////////////

    protected int id = 0;

    ////////////////////////////////////////////////////////////////
    /* --------------------- Getters & Setters --------------------*/
    ////////////////////////////////////////////////////////////////

    int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    ////////////////////////////////////////////////////////////////
    /*------------------------Lifecycle-------------------------*/
    ////////////////////////////////////////////////////////////////

    @Override
    public void onAttach(Context context) {
        // Each override calls super first; Fragment throws SuperNotCalledException when an
        // override skips it.
        super.onAttach(context);

        // getClass() resolves at runtime, so the tag names the concrete subclass; getCanonicalName
        // is null for anonymous or local classes, which then log "null".
        Timber.d("%s: @onAttach called", getClass().getCanonicalName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.d("%s: @onCreate called", getClass().getCanonicalName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded and null returned, so this base builds no view;
        // subclasses needing a layout must override this and return their own view.
        super.onCreateView(inflater, container, savedInstanceState);

        Timber.d("%s: @onCreateView called", getClass().getCanonicalName());

        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs once the host activity's onCreate has finished and after onCreateView.
        super.onActivityCreated(savedInstanceState);

        Timber.d("%s: @onActivityCreated called", getClass().getCanonicalName());
    }

    @Override
    public void onStart() {
        super.onStart();

        Timber.d("%s: @onStart called", getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("%s: @onResume called", getClass().getCanonicalName());
    }

    @Override
    public void onPause() {
        super.onPause();

        Timber.d("%s: @onPause called", getClass().getCanonicalName());
    }

    @Override
    public void onStop() {
        super.onStop();

        Timber.d("%s: @onStop called", getClass().getCanonicalName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Timber.d("%s: @onDestroyView called", getClass().getCanonicalName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Timber.d("%s: @onDestroy called", getClass().getCanonicalName());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Timber.d("%s: @onDetach called", getClass().getCanonicalName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fragment calls onViewCreated only when onCreateView returned a non-null view, so this
        // line logs only for subclasses that supply one.
        super.onViewCreated(view, savedInstanceState);

        Timber.d("%s: @onViewCreated called", getClass().getCanonicalName());
    }
}
