/*
 * Supplies one SectionFragment per tab position from five parallel per-tab lists and one shared
 * category string. getCount() returns titles.size() and getPageTitle() returns the title at a position, so titles
 * alone sets both the tab count and the labels.
 */
package com.talsator.all.remote.control;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class RemoteTabsPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    private ArrayList<String> subtitles;
    private ArrayList<String> descriptions;
    private String category;

    private ArrayList<String> extras;

    RemoteTabsPagerAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<String> subtitles, ArrayList<String> descriptions, String category, ArrayList<String> extras) {
        super(fm);

        this.titles = titles;
        this.subtitles = subtitles;
        this.descriptions = descriptions;

        this.category = category;
        this.extras = extras;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public Fragment getItem(int position) {

        // Each position reads the same index from subtitles, descriptions and extras, so each of
        // them must be at least as long as titles, or get throws IndexOutOfBoundsException.
        return SectionFragment.newInstance(position, titles.get(position), subtitles.get(position), this.descriptions.get(position), category, extras.get(position));
    }
}
