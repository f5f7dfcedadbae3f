/*
 * Groups shared constants in nested interfaces: intent extra keys, two scanning modes, six
 * distinct item-category codes, and four folder paths, one per media kind.
 */
package com.example.newphotorecoveryfevery.utils;

public interface MyConstants {
    interface IntentType {
        String TYPE = "TYPE";
        String FOLDER = "FOLDER";
        String SCANNING_TYPE = "SCANNING_TYPE";
    }

    interface ScanningType {
        int QUICK = 1;
        int DEEP = 2;
    }

    interface ItemSelected {
        int IMAGE = 1;
        int DOCUMENT = 2;
        int AUDIO = 3;
        int VIDEO = 4;
        int RECOVERED = 5;
        int SYSTEM_INFO = 6;
    }

    interface FilePath {

        /**
         * Each path begins with a slash and names no base directory, so it only forms a full
         * location once joined to one.
         */
        String IMAGES_PATH = "/Photo Recovery (Fevery)/Photos";
        String VIDEO_PATH = "/Photo Recovery (Fevery)/Videos";
        String AUDIO_PATH = "/Photo Recovery (Fevery)/Audios";
        String DOCS_PATH = "/Photo Recovery (Fevery)/Documents";


    }
}
