/*
 * A fragment that receives its image urls through the arguments set in newInstance. In
 * onCreateView it builds a vertical LinearLayout of ImageViews inside a ScrollView, and Glide
 * loads each url into its own view.
 */
package com.raltedor.platformapplication.features.widget.productdetail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * A page showing a product's images full width, one below the other.
 */
public class ImageViewerActivity extends Fragment {

    public static Fragment newInstance(ArrayList<String> images) {
        Bundle args = new Bundle();
        // The urls are kept in the arguments bundle, which the fragment gets back when it is
        // recreated; a plain field would not survive that.
        args.putStringArrayList("images", images);
        ImageViewerActivity fragment = new ImageViewerActivity();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (String url : requireArguments().getStringArrayList("images")) {
            ImageView image = new ImageView(getContext());
            // With full width and a wrap_content height, adjustViewBounds lets each image take the
            // height its aspect ratio needs.
            image.setAdjustViewBounds(true);
            list.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Glide.with(this) ties each load to this fragment's lifecycle.
            Glide.with(this).load(url).into(image);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        return scroll;
    }
}
