/*
 * Turns the view tree inflated from one layout into that layout's binding object. getDataBinder
 * picks the case for layoutId, fetches the views it needs from root through v, and passes them by
 * position to that layout's binding class. The caller must therefore pass the root inflated from
 * that same layout. A layout with no case yields null. Nothing is kept between calls, so each call
 * looks its views up afresh.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * Says which binding belongs to which layout: each case finds the layout's views by id and hands
 * them to the binding's constructor in its order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * component goes unchanged to every constructor, and root is both the search scope for v and
     * the binding's own root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // The case labels are R.layout fields, so those must be compile-time constants for the
        // switch to compile; every case returns, so none falls through.
        switch (layoutId) {
            // For R.layout.activity_compress_pic this builds ActivityCompressPicBindingImpl from
            // ten views. The arguments follow the constructor's parameter order, not the layout's,
            // so swapping two views of the same type still compiles but binds each field to the
            // other view.
            case R.layout.activity_compress_pic:
                return new ActivityCompressPicBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivCompressPicBack), v(root, R.id.llCompressPicSave),
                        v(root, R.id.ivCompressPicImage), v(root, R.id.seekBarResolution),
                        v(root, R.id.tvCompressResolution), v(root, R.id.tvCompressSize),
                        v(root, R.id.tvOriginalResolution), v(root, R.id.tvOriginalSize),
                        v(root, R.id.tvResolutionPercent));
            // Fifteen views here. Ids such as seekBarResolution and tvCompressSize also appear in
            // the picture case, which works because each lookup searches only under this root.
            case R.layout.activity_compress_video:
                return new ActivityCompressVideoBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivCompressVideoBack), v(root, R.id.llCompressVideoSave),
                        v(root, R.id.ivCompressVideoPlayer), v(root, R.id.seekBarRate),
                        v(root, R.id.seekBarResolution), v(root, R.id.seekBarTime),
                        v(root, R.id.tvRatePercent), v(root, R.id.tvPlayTime),
                        v(root, R.id.tvCompressResolution), v(root, R.id.tvCompressSize),
                        v(root, R.id.tvOriginalResolution), v(root, R.id.tvOriginalSize),
                        v(root, R.id.tvResolutionPercent), v(root, R.id.videoView));
            case R.layout.activity_device_info:
                return new ActivityDeviceInfoBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivDeviceBack), v(root, R.id.tvDeviceModel), v(root, R.id.tvDeviceName),
                        v(root, R.id.tvDeviceVersion), v(root, R.id.tvDeviceSerial));
            case R.layout.activity_network_info:
                return new ActivityNetworkInfoBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivNetworkBack), v(root, R.id.tvAddress), v(root, R.id.tvMask),
                        v(root, R.id.tvNetworkType), v(root, R.id.tvOperator), v(root, R.id.tvTypedAddress));
            case R.layout.activity_photo:
                return new ActivityPhotoBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.tvPhotoTitle), v(root, R.id.ivPhotoImage));
            // This case builds ActivityPreviewBinding directly rather than an Impl class, as do
            // activity_home, fragment_home and activity_get_qr below; its constructor must accept
            // these nine views in this order.
            case R.layout.activity_preview:
                return new ActivityPreviewBinding(component, root, v(root, R.id.container),
                        v(root, R.id.ivPreviewBack), v(root, R.id.ivPreviewImage),
                        v(root, R.id.ivPreviewPlay), v(root, R.id.ivPreviewSave),
                        v(root, R.id.rlPreviewVideo), v(root, R.id.sbPreviewTime),
                        v(root, R.id.tvPreviewTime), v(root, R.id.vvPreview));
            case R.layout.activity_screen_info:
                return new ActivityScreenInfoBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivScreenBack), v(root, R.id.tvDensity), v(root, R.id.tvRate),
                        v(root, R.id.tvResolution), v(root, R.id.tvSize));
            // ivEmpty is looked up here and in several list pages below. A view the inflated
            // layout lacks comes back from v as null and is handed on as null.
            case R.layout.activity_select_resources:
                return new ActivitySelectResourcesBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivBack), v(root, R.id.ivEmpty), v(root, R.id.rvResource),
                        v(root, R.id.tvSelectTitle));
            case R.layout.activity_video_play:
                return new ActivityVideoPlayBindingImpl(component, root, v(root, R.id.videoPlayer));
            // The two dialog cases pass no R.id.container and start straight after root with their
            // own ids.
            case R.layout.dialog_more:
                return new DialogMoreBindingImpl(component, root, v(root, R.id.tvMoreCancel),
                        v(root, R.id.tvMoreChange), v(root, R.id.tvMoreRename), v(root, R.id.tvMoreShare));
            case R.layout.dialog_rename:
                return new DialogRenameBindingImpl(component, root, v(root, R.id.etRename),
                        v(root, R.id.tvRenameCancel), v(root, R.id.tvRenameConfirm));
            // Fragment layouts are mapped the same way as activity layouts, because the mapper
            // keys only on layoutId and not on who inflated the view.
            case R.layout.fragment_compress_file:
                return new FragmentCompressFileBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.tabLayout), v(root, R.id.viewPager));
            case R.layout.fragment_compress_pic:
                return new FragmentCompressPicBindingImpl(component, root, v(root, R.id.ivCompressPic),
                        v(root, R.id.ivEmpty), v(root, R.id.rvCompressPic));
            case R.layout.fragment_compress_video:
                return new FragmentCompressVideoBindingImpl(component, root, v(root, R.id.ivCompressVideo),
                        v(root, R.id.ivEmpty), v(root, R.id.rvCompressVideo));
            // Eleven views, the most of any fragment case. event5Container and container are
            // separate ids, and both must be in the layout for the binding to get non-null views.
            case R.layout.fragment_phone_info:
                return new FragmentPhoneInfoBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.event5Container), v(root, R.id.cpuProgress), v(root, R.id.ramProgress),
                        v(root, R.id.romProgress), v(root, R.id.ivDeviceInfo), v(root, R.id.ivNetworkInfo),
                        v(root, R.id.ivScreenInfo), v(root, R.id.tvCpuPercent), v(root, R.id.tvRamPercent),
                        v(root, R.id.tvRomPercent));
            case R.layout.activity_home:
                return new ActivityHomeBinding(component, root, v(root, R.id.tvTabHome),
                        v(root, R.id.tvTabCompress), v(root, R.id.tvTabPhone));
            case R.layout.fragment_home:
                return new FragmentHomeBinding(component, root, v(root, R.id.container),
                        v(root, R.id.llHomeContacts), v(root, R.id.llHomePic), v(root, R.id.llHomeVideo),
                        v(root, R.id.tvHomeContactsCount), v(root, R.id.tvHomePicCount),
                        v(root, R.id.tvHomeVideoCount), v(root, R.id.tvHomeSend), v(root, R.id.tvHomeReceive));
            // The QR activity's binding receives no looked-up views at all, only component and
            // root.
            case R.layout.activity_get_qr:
                return new ActivityGetQrBinding(component, root);
            // The mail list, picture and video cases share one six-slot pattern: container,
            // ivEmpty, then the page's rv, back and two tv ids, in that order.
            case R.layout.activity_mail_list:
                return new ActivityMailListBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivEmpty), v(root, R.id.rvMailList), v(root, R.id.ivMailListBack),
                        v(root, R.id.tvMailListSelectAll), v(root, R.id.tvMailListSelectCount));
            case R.layout.activity_pic:
                return new ActivityPicBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivEmpty), v(root, R.id.rvPic), v(root, R.id.ivPicBack),
                        v(root, R.id.tvPicSelectAll), v(root, R.id.tvPicSelectCount));
            case R.layout.activity_video:
                return new ActivityVideoBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivEmpty), v(root, R.id.rvVideo), v(root, R.id.ivVideoBack),
                        v(root, R.id.tvVideoSelectAll), v(root, R.id.tvVideoSelectCount));
            case R.layout.fragment_get_qr:
                return new FragmentGetQrBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivGetQrBack), v(root, R.id.ivGetQrCode));
            // The receive and send cases mirror each other slot for slot, seven views each, and
            // differ only in the id prefix.
            case R.layout.fragment_receive_file:
                return new FragmentReceiveFileBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivReceiveBack), v(root, R.id.ivReceiveFinish), v(root, R.id.pbReceive),
                        v(root, R.id.tvReceivePercent), v(root, R.id.tvReceiveState), v(root, R.id.tvReceiveTip));
            case R.layout.fragment_send_file:
                return new FragmentSendFileBindingImpl(component, root, v(root, R.id.container),
                        v(root, R.id.ivSendBack), v(root, R.id.ivSendFinish), v(root, R.id.pbSend),
                        v(root, R.id.tvSendPercent), v(root, R.id.tvSendState), v(root, R.id.tvSendTip));
            // item_compress takes a single view, while the three item cases after it take none.
            case R.layout.item_compress:
                return new ItemCompressBindingImpl(component, root, v(root, R.id.llItemCompress));
            case R.layout.item_mail_list:
                // This case and the next two pass the literal 0 after root instead of looked-up
                // views.
                return new ItemMailListBindingImpl(component, root, 0);
            case R.layout.item_select_video: // the selection grid cell, named ItemSelectResourceBinding
                return new ItemSelectResourceBindingImpl(component, root, 0);
            case R.layout.item_video:
                return new ItemVideoBindingImpl(component, root, 0);
            // Any layout id without a case here returns null rather than throwing, so callers must
            // expect null.
            default:
                return null;
        }
    }

    /**
     * The generic return lets each call site skip a cast, since T is inferred from the parameter
     * the result fills. A view of the wrong class surfaces as a ClassCastException where the
     * result is used.
     */
    private static <T extends View> T v(View root, int id) {
        // Searches root itself and its descendants, and returns null when no view has that id.
        return root.findViewById(id);
    }
}
