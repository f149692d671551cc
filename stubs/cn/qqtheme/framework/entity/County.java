package cn.qqtheme.framework.entity;

/**
 * Stand-in for AndroidPicker's County, written from the app's calls: an Area.
 */
public class County extends Area {
}
