/*
 * Turns the welcome-dialog string into styled text in which the user-license and privacy-policy
 * phrases are coloured with the primary colour and made tappable. getAgreementText reads the three
 * strings from resources. buildAgreementText then finds each phrase and attaches a click span and
 * a colour span to its range. Tapping a range opens AgreementActivity with extras chosen by which
 * phrase was tapped. The text reacts to taps only when shown in a TextView that uses a link
 * movement method.
 */
package com.peltenia.video.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.yjr.hcgtpdgj.R;
import com.yy.common.safe.InitModeUtil;
import com.peltenia.video.StringResolver;
import com.peltenia.video.ui.activity.AgreementActivity;

public class AgreementSpanBuilder {

    private SpannableStringBuilder buildAgreementText(String agreementStr,
                                                      String userLicense, String privatePolicy) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(agreementStr);

        // Two separate colour span objects are needed because attaching one span object a second
        // time moves it rather than adding a copy.
        ForegroundColorSpan licenseSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
        ForegroundColorSpan policySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));

        // indexRange finds only the first match, so a phrase that appears twice is styled once.
        int[] licenseRange = indexRange(agreementStr, userLicense);
        int[] policyRange = indexRange(agreementStr, privatePolicy);


        // A missing phrase gives a start of -1, so its spans are skipped instead of failing in
        // setSpan.
        if (licenseRange[0] >= 0) {
            style.setSpan(new AgreementClickSpan(0), licenseRange[0], licenseRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(licenseSpan, licenseRange[0], licenseRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (policyRange[0] >= 0) {
            style.setSpan(new AgreementClickSpan(1), policyRange[0], policyRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(policySpan, policyRange[0], policyRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    private int[] indexRange(String text, String key) {
        // Example: text "Read A and B" with key "A" gives start 5 and end 6, where the end is
        // exclusive. With no match, start is -1 and end is key.length() - 1.
        int start = text.indexOf(key);
        int end = start + key.length();
        return new int[]{start, end};
    }


    public SpannableStringBuilder getAgreementText() {
        return buildAgreementText(context.getString(R.string.dialog_welcome_info),
                context.getString(R.string.str_dialog_user_license),
                context.getString(R.string.str_dialog_privacy_policy));
    }

    private Context context;

    public AgreementSpanBuilder(Context context) {
        this.context = context;
    }

    private class AgreementClickSpan extends ClickableSpan {
        /**
         * 0 marks the license range; any other value is treated as the policy range.
         */
        int index = 0;

        AgreementClickSpan(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, AgreementActivity.class);
            if (index == 0) {
                intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                InitModeUtil.Companion.getInstanceLazy().handleTriggerEvent(1001);
            } else {
                intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                InitModeUtil.Companion.getInstanceLazy().handleTriggerEvent(1002);
            }
            // Any exception from starting the activity is dropped, so a failed launch only leaves
            // the tap without effect.
            try {
                context.startActivity(intent);
            }catch (Exception e){
                //ignore
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the default underline and link colour are not applied and
            // the ForegroundColorSpan colour shows instead.
            ds.setUnderlineText(false);
        }
    }
}
