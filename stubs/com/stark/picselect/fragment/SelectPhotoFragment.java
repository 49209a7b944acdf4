// Stand-in for the maker's photo grid page of the picker (com.stark.picselect.fragment.SelectPhotoFragment):
// lives in a PictureSelectActivity.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
