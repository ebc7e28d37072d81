/*
 * Builds a vertical, centred column from the shirt_view layout and keeps its three child views,
 * which callers fill through the setters and getShirt. The optional shirt_number attribute is
 * applied only after inflation, since setShirtNumber writes into the inflated TextView.
 */
package com.zallario.fapi.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallario.fapi.R;

/**
 * A player on the lineup pitch (a shirt of a HalfFieldConstraintLayout): layout shirt_view, the
 * shirt image with the shirt number on it and the player's name below. The number can also come
 * from the attribute shirt_number.
 */
public class LineupShirtView extends LinearLayout {
    private final ImageView shirt;
    private final TextView shirtNumber;
    private final TextView name;

    public LineupShirtView(Context context) {
        this(context, null);
    }

    public LineupShirtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // attachToRoot true puts the layout's children straight into this view, so the
        // findViewById calls below find them. The layout must hold the ids shirt, shirt_number and
        // name.
        LayoutInflater.from(context).inflate(R.layout.shirt_view, this, true);
        shirt = findViewById(R.id.shirt);
        shirtNumber = findViewById(R.id.shirt_number);
        name = findViewById(R.id.name);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineupShirtView);
        // hasValue leaves the layout's own number text in place when the attribute is absent,
        // instead of showing the default 0.
        if (a.hasValue(R.styleable.LineupShirtView_shirt_number)) {
            setShirtNumber(a.getInt(R.styleable.LineupShirtView_shirt_number, 0));
        }
        a.recycle();
    }

    /** The shirt picture, for the image of the team's shirt (empty_shirt until one is loaded). */
    public ImageView getShirt() {
        return shirt;
    }

    public void setShirtNumber(int number) {
        // Shown as plain decimal text: 7 becomes "7", and 0 or a negative number is shown as is.
        shirtNumber.setText(String.valueOf(number));
    }

    /** Colour of the number on the shirt, so that it reads on the team's shirt colour. */
    public void setShirtNumberColor(int color) {
        shirtNumber.setTextColor(color);
    }

    public void setName(String playerName) {
        name.setText(playerName);
    }
}
