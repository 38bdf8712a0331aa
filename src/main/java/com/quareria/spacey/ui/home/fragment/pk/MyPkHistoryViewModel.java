/*
 * A ViewModel with no state or methods, obtained by MyPkHistoryFragment.
 */
package com.quareria.spacey.ui.home.fragment.pk;

import androidx.lifecycle.ViewModel;

public class MyPkHistoryViewModel extends ViewModel {
}
