/*
 * Keeps the picker's combined date string in step as any one wheel changes. Each callback rebuilds
 * a dash-joined three-part string from the picker's current o(), n() and k() values, puts the new
 * value s in one slot, and passes the result to picker.a. Method a replaces the last part, b the
 * middle and c the first.
 */
package com.ralririo.bclp.utils;

final class DatePickerLinkage implements cn.qqtheme.framework.picker.i.c_2 {

    final cn.qqtheme.framework.picker.i picker;

    DatePickerLinkage(cn.qqtheme.framework.picker.i picker) {
        this.picker = picker;
    }

    @Override
    public void a(int index, String s) {
        picker.a((new StringBuilder()).append(picker.o()).append("-").append(picker.n()).append("-").append(s).toString());
    }

    @Override
    public void b(int index, String s) {
        picker.a((new StringBuilder()).append(picker.o()).append("-").append(s).append("-").append(picker.k()).toString());
    }

    @Override
    public void c(int index, String s) {
        picker.a((new StringBuilder()).append(s).append("-").append(picker.n()).append("-").append(picker.k()).toString());
    }
}
