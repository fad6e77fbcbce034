/*
 * Supplies the data-binding mapper list: a() builds a new one-element list holding the androidx
 * base-adapters DataBinderMapperImpl.
 */
package com.talnoren.customizableclocks;

import a0.a_2;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {

    static {
        new SparseIntArray(0);
    }

    @Override
    public final List a() {
        List result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
