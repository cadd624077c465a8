/*
 * Callback with two modes, chosen by which constructor ran and recorded in tag. Mode 0 ignores its
 * argument and calls OkHttpKt.openRecord with the stored host, label, account state, detail and
 * map. Mode 1 takes a RecordDetail argument, clears stateHolder and passes the detail with five
 * stored states to RecordUiKt.applyRefreshedDetail. The shared Object fields hold different types
 * per mode, so the casts in apply hold only for the matching tag.
 */
package unnamed;

import app.belsalor.core.RecordDetail;

import java.util.Map;

public final class ConfirmPopupContent implements Transform2 {
    public final byte tag;
    public final zc2 stateHolder;
    public final Object map;
    public final Transform2 parent;
    public final Object host;
    public final Object text;
    public final Object account;
    public final Object detail;
    public ConfirmPopupContent(Transform2 scopedResults, zc2 bundle, Host result, AccountState uiState, RecordDetail chatViewModel, String selectedModelProvider, Map map) {this.tag=0;this.map=map;this.host=result;this.text=selectedModelProvider;this.stateHolder=bundle;this.account=uiState;this.detail=chatViewModel;this.parent=scopedResults;}
    public ConfirmPopupContent(zc2 stateHolder, Transform2 parent, zc2 recordState, zc2 hostState, zc2 textState, zc2 accountState, zc2 detailState) {this.tag=1;this.stateHolder=stateHolder;this.parent=parent;this.map=recordState;this.host=hostState;this.text=textState;this.account=accountState;this.detail=detailState;}

    @Override // unnamed.Transform2
    public final Object apply(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Any tag other than 0 takes the second branch, and only the second constructor sets tag
        // 1.
        switch (this.tag) {
            case 0: {
                Map values = (Map) this.map;
                Host result = (Host) this.host;
                String label = (String) this.text;
                AccountState accountState = (AccountState) this.account;
                RecordDetail recordDetail = (RecordDetail) this.detail;
                OkHttpKt.openRecord(this.parent, this.stateHolder, result, accountState, recordDetail, label, values);
                return unit;
            }
            default: {
                zc2 recordState = (zc2) this.map;
                zc2 hostState = (zc2) this.host;
                zc2 textState = (zc2) this.text;
                zc2 accountState = (zc2) this.account;
                zc2 detailState = (zc2) this.detail;
                RecordDetail recordDetail = (RecordDetail) arg;
                // getClass forces a NullPointerException on a null detail before stateHolder is
                // cleared.
                recordDetail.getClass();
                this.stateHolder.setValue(null);
                RecordUiKt.applyRefreshedDetail(this.parent, recordState, hostState, textState, accountState, detailState, recordDetail);
                return unit;
            }
        }
    }
}
