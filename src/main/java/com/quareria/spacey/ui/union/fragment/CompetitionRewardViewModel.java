/*
 * Empty view model with no state, obtained by the reward page.
 */
package com.quareria.spacey.ui.union.fragment;

import androidx.lifecycle.ViewModel;

public class CompetitionRewardViewModel extends ViewModel {

}
