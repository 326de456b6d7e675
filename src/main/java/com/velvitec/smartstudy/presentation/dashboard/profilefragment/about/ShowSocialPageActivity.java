package com.velvitec.smartstudy.presentation.dashboard.profilefragment.about;

import com.velvitec.smartstudy.presentation.login.TermsWebViewActivity;

/**
 * Shows the website or social page whose address comes in the "url" extra.
 */
public class ShowSocialPageActivity extends TermsWebViewActivity {
}
