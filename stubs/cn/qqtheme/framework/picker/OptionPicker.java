package cn.qqtheme.framework.picker;

/**
 * Stand-in for AndroidPicker's OptionPicker under its own name, written from the app's calls: only
 * its listener is named, which q takes as a q.a_2.
 */
public class OptionPicker {

    public abstract static class OnOptionPickListener extends q.a_2 {

        public abstract void onOptionPicked(int index, String item);

        @Override
        public final void b(int index, String item) {
            onOptionPicked(index, item);
        }
    }
}
