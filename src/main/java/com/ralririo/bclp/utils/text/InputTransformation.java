package com.ralririo.bclp.utils.text;

import com.ralririo.bclp.utils.InputTransformationMethod;

/**
 * Capital-letter display of an input, as {@link InputTransformationMethod}.
 */
public class InputTransformation extends InputTransformationMethod {

    public InputTransformation(boolean upperCase) {
        super(upperCase);
    }
}
