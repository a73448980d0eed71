/*
 * Room database holding download records plus stream, series, history and anime rows, with one
 * abstract DAO getter per group that Room implements. getInstance builds a single shared instance
 * lazily. After the build it posts true to databaseExists when the database file is already on
 * disk, so observers can tell an existing store from a new one.
 */
package com.galvotix.ui.downloadmanager.core.storage

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import callback.DatabaseCallback

import dao.AnimesDao
import dao.DownloadDao
import dao.DownloadTaskDao
import dao.HistoryDao
import dao.QueueDao
import dao.SeriesDao
import dao.StreamDao

import com.galvotix.data.local.entity.Animes
import com.galvotix.data.local.entity.History
import com.galvotix.data.local.entity.Series
import com.galvotix.data.local.entity.Stream
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo

/**
 * exportSchema = false means Room writes no schema file for version 2.
 */
@Database(entities = [DownloadInfo::class, Stream::class, Series::class, History::class, Animes::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * getInstance only ever posts true here, asynchronously through postValue; if no file is
     * found, it stays without a value.
     */
    val databaseExists = MutableLiveData<Boolean>()
    abstract fun getDownloadDao(): DownloadDao
    abstract fun getTaskDao(): DownloadTaskDao
    abstract fun getQueueDao(): QueueDao
    abstract fun getStreamDao(): StreamDao
    abstract fun getSeriesDao(): SeriesDao
    abstract fun getHistoryDao(): HistoryDao
    abstract fun getAnimesDao(): AnimesDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // The unlocked test skips the lock once the instance is built. The second test inside
            // the lock stops two threads that both saw null from building twice, and @Volatile
            // makes the published reference visible to every thread.
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        // Using the application context keeps the singleton from holding on to an
                        // activity.
                        val appContext = context.applicationContext

                        instance = Room.databaseBuilder(
                            appContext, AppDatabase::class.java,
                            "easyplex_downloader.db"
                        ).addCallback(DatabaseCallback(appContext))
                            // The stream screen reads My List on the main thread.
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration().build().apply {
                                // Tell observers that the database file is already present
                                val databaseFile = context.applicationContext.getDatabasePath("easyplex_downloader.db")
                                // Room opens the database lazily, so on a first run the file may
                                // not exist yet at this point and nothing is posted.
                                if (databaseFile.exists())
                                {
                                    databaseExists.postValue(true)
                                }
                            }
                    }
                }
            }

            // The block above always assigns instance before this point, so the cast does not
            // fail.
            return instance as AppDatabase
        }
    }


}
