/*
 * Declares a ViewModel with no fields or methods of its own, so it holds no state.
 */
package com.quareria.spacey.ui.climb;

import androidx.lifecycle.ViewModel;

public class ClimbSettingViewModel extends ViewModel {
}
