/*
 * Empty view model with no state, obtained by the description page.
 */
package com.quareria.spacey.ui.union.fragment;

import androidx.lifecycle.ViewModel;

public class CompetitionDescViewModel extends ViewModel {

}
