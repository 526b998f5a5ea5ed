CREATE TABLE IF NOT EXISTS sys_user (
    id         BIGINT AUTO_INCREMENT PRIMARY KEY,
    username   VARCHAR(64)  NOT NULL,
    password   VARCHAR(64)  NOT NULL,
    salt       VARCHAR(64),
    nick_name  VARCHAR(64),
    avatar     VARCHAR(255),
    email      VARCHAR(128),
    mobile     VARCHAR(32),
    gender     INT,
    note       VARCHAR(255),
    token      VARCHAR(1024),
    login_time DATETIME,
    mark       INT          NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS sys_role (
    id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    code VARCHAR(64) NOT NULL,
    mark INT         NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS sys_user_role (
    user_id BIGINT NOT NULL,
    role_id BIGINT NOT NULL,
    PRIMARY KEY (user_id, role_id)
);

CREATE TABLE IF NOT EXISTS sys_permission (
    id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    uri  VARCHAR(255) NOT NULL,
    mark INT          NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS sys_role_permission (
    role_id       BIGINT NOT NULL,
    permission_id BIGINT NOT NULL,
    PRIMARY KEY (role_id, permission_id)
);

CREATE TABLE IF NOT EXISTS sys_department (
    id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    mark INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS sys_org (
    id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    mark INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS sys_post (
    id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    mark INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS sys_log (
    id      BIGINT AUTO_INCREMENT PRIMARY KEY,
    content VARCHAR(1024),
    mark    INT NOT NULL DEFAULT 1
);
